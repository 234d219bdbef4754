insert into goods values ('g1', '艾灸贴', 2.5), ('g2', '针灸针', 10);
insert into orders values ('o1', 'u1', 7.5, 0, now()), ('o2', 'u1', 10, 1, '2020-01-01 10:00'), ('o3', 'u2', 20, 1, '2020-01-02');
insert into symptom values ('s1', '头痛', '头部疼痛');
insert into treat_project values ('p1', '艾灸');
insert into user_info values ('i1', 'u1', '北京'), ('i2', 'u2', '上海');
insert into users values ('u1', '1');
insert into xue_treat values ('x1', 't1', 'w1'), ('x2', 't1', 'w2'), ('x3', 't2', 'w1');
