insert into goods values ('g1', '艾灸贴', 2.5), ('g2', '针灸针', 10);
